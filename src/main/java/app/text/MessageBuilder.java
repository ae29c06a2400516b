package app.text;

/** Message texts built up from a fixed start. */
public final class MessageBuilder {

    private MessageBuilder() {}

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
