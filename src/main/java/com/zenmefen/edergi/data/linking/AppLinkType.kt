/*
 * Kinds of in-app link, each holding a string value kept apart from its constant name, so renaming
 * a constant leaves the value alone; voicenewsletterPage is lowercased unlike VoiceNewsletterPage.
 */
package com.zenmefen.edergi.data.linking

enum class AppLinkType(val value: String) {
    None(""),
    Issue("issue"),
    Paper("paper"),
    Newspaper("newspaper"),
    ColorCardPage("colorCardPage"),
    MysteryCardPage("mysteryCardPage"),
    Profile("profile"),
    Category("category"),
    ExplorePage("explorePage"),
    VoiceNewsletterPage("voicenewsletterPage"),
    Article("article"),
    Interview("interview"),

    Horoscope("horoscope"),
    HoroscopeInterpretation("horoscopeInterpretation")
}
