/*
 * Defers a call to target.a with a number and a text until the Runnable runs. The two constructors
 * take the same values in opposite order, and the order used picks which overload of a is called.
 */
package dispatch;

import com.tapjoy.internal.p2_2;

public final class ArgsRunnable implements Runnable {

    /**
     * Records which constructor ran: 0 for the (int, String) order, 1 for the (String, int) order.
     */
    public final int variant;

    public final p2_2 target;

    public final int code;

    public final String text;
    public ArgsRunnable(p2_2 target, int code, String text) {
        this.variant = 0;
        this.target = target;
        this.code = code;
        this.text = text;
    }

    public ArgsRunnable(p2_2 target, String text, int code) {
        this.variant = 1;
        this.target = target;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void run() {
        p2_2 target = this.target;
        String input = this.text;
        int code = this.code;
        // Variant 0 calls a(int, String); any other value calls a(String, int), both with the same
        // stored values.
        switch (this.variant) {
            case 0:
                target.a(code, input);
                return;
            default:
                target.a(input, code);
                return;
        }
    }
}
