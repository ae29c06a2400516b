package app.lottery.ui;

/**
 * Type that InjectedLotteryDetailBase casts its generated component to; it declares no members, so
 * the cast only checks the component's type.
 */
public interface LotteryDetailComponent {
}
