package app.cards;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.Callback;
import app.model.FileDataHolder;

/** Turns the factorization task's lists into the result that its callback shows and stores. */
public final class CardFactory {
    /**
     * Static helpers only; this class is never instantiated.
     */
    private CardFactory() {}

    /**
     * result holds the quotients (number, ..., 1) and the prime factors, in the order they were
     * divided out. The title is the exponent form (360 = 2^3 × 3^2 × 5), the description the
     * division ladder (quotient | factor), the footnote the plain product; a cancelled run keeps
     * what it found and gets incompleteText as its extra line. colors are not kept in the text.
     */
    public static void publishResult(BigInteger number, ArrayList result, boolean cancelled, List colors,
                                     String incompleteText, Callback callback) {
        List quotients = (List) result.get(0);
        // The list is copied so that adding the number for a prime does not change the task's own
        // list.
        List factors = new ArrayList((List) result.get(1));
        // A prime skips the division: it is its own only factor.
        if (factors.isEmpty()) factors.add(number);
        StringBuilder powers = new StringBuilder();
        StringBuilder ladder = new StringBuilder();
        StringBuilder product = new StringBuilder();
        for (int i = 0; i < factors.size(); i++) {
            Object factor = factors.get(i);
            // Each factor is paired with the quotient at the same index, so quotients must have at
            // least as many entries as factors. For a prime 7, the line is "7 | 7".
            ladder.append(quotients.get(i)).append(" | ").append(factor).append('\n');
            product.append(i > 0 ? " × " : "").append(factor);
            // A repeat of a factor already written with its exponent is skipped in the title. It
            // still gets its own ladder line and product term. Equal factors must be adjacent.
            if (i > 0 && factor.equals(factors.get(i - 1))) continue;
            int exponent = 1;
            while (i + exponent < factors.size() && factor.equals(factors.get(i + exponent))) exponent++;
            powers.append(powers.length() > 0 ? " × " : "").append(factor);
            if (exponent > 1) powers.append('^').append(exponent);
        }
        // The ladder always ends with a line reading 1, whatever the quotient list ends with.
        ladder.append(BigInteger.ONE);
        callback.f(new FileDataHolder(number, number + " = " + powers, ladder.toString(), number + " = " + product,
                cancelled, cancelled ? incompleteText : ""));
    }
}
