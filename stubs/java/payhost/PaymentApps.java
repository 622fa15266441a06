// A stand-in for the payment apps, which are not here: the app hands an order to it the way it
// would hand it to a payment app, and it answers. It answers "not paid" unless a test has said
// otherwise with setPaidForTest.
package payhost;

/** Takes an order meant for a payment app and answers whether it was paid. */
public final class PaymentApps {

    /** Pay request as an order string signed by the server. */
    public static final String ORDER_STRING = "order_string";
    /** Pay request as the JSON pay parameters from the server. */
    public static final String PAY_PARAMS = "pay_params";

    private static volatile boolean paidForTest = false;

    private PaymentApps() {
    }

    /**
     * Hands one order to the payment app of the given kind and waits for its answer. Call it off
     * the main thread, as a payment app's blocking call would be. Answers false ("not paid")
     * unless a test has called setPaidForTest(true), and always false for an empty order.
     */
    public static boolean pay(String kind, String order) {
        if (order == null || order.trim().isEmpty()) {
            return false;
        }
        return paidForTest;
    }

    /** For tests only: makes every later non-empty order answer paid (true) or not paid (false). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }
}
