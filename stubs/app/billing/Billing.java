package billing;

// Stand-in for the app store's billing service (skeleton).
public class Billing {
}
