package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget.lineview;

public final class Utils {
    /**
     * Returns the larger of the two arrays' maxima. A single-element first array with an empty
     * payBills returns that element. The second array must be non-empty, because its first
     * element is read unchecked.
     */
    public static double maxValue(String[] bills, String[] payBills) {
        if (bills.length < 1) throw new IllegalArgumentException("bill's array length should > 0");
        if (bills.length == 1 && payBills.length == 0) return Double.parseDouble(bills[0]);
        double initialMax = Double.parseDouble(bills[0]);
        for (int i = 1; i < bills.length; i++) {
            double value = Double.parseDouble(bills[i]);
            if (value > initialMax) {
                initialMax = value;
            }
        }
        double initialPayMax = Double.parseDouble(payBills[0]);
        // Starting at 0 re-reads the seed element, which is harmless for a max.
        for (int i = 0; i < payBills.length; i++) {
            double value = Double.parseDouble(payBills[i]);
            if (value > initialPayMax) {
                initialPayMax = value;
            }
        }
        return initialMax >= initialPayMax ? initialMax : initialPayMax;
    }

    /**
     * Mirror of maxValue. A single-element first array with an empty payBills returns that
     * element alone.
     */
    public static double minValue(String[] bills, String[] payBills) {
        if (bills.length < 1) throw new IllegalArgumentException("bill's array length should > 0");
        if (bills.length == 1 && payBills.length == 0) return Double.parseDouble(bills[0]);
        double initialMin = Double.parseDouble(bills[0]);
        for (int i = 1; i < bills.length; i++) {
            double value = Double.parseDouble(bills[i]);
            if (value < initialMin) {
                initialMin = value;
            }
        }
        double initialPayMin = Double.parseDouble(payBills[0]);
        for (int i = 1; i < payBills.length; i++) {
            double value = Double.parseDouble(payBills[i]);
            if (value < initialPayMin) {
                initialPayMin = value;
            }
        }
        return initialMin <= initialPayMin ? initialMin : initialPayMin;
    }
}
