/*
 * Evaluates a two-operand comparison. The left operand is executed first, then the right. Their
 * values are compared numerically when both string forms parse as BigDecimal, as strings when both
 * are String, and otherwise through compareObjects. Subclasses decide which outcomes count as a
 * match.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.math.BigDecimal;

public abstract class Comparison extends BinaryExpression {

    public Comparison(ExpressionNode left, ExpressionNode right, ScopedKey position) {
        super(left, right, position);
    }

    @Override
    public final ConfigValue evaluate(Environment env, AdQualityCore core) {
        Object leftValue = getLeft().execute(env, core).getValue();
        Object rightValue = getRight().execute(env, core).getValue();

        try {
            // A null operand or non-numeric text such as "abc" throws here. The catch swallows it,
            // so the string and object paths below are tried instead.
            BigDecimal leftNumber = new BigDecimal(leftValue.toString());
            BigDecimal rightNumber = new BigDecimal(rightValue.toString());

            // compareTo ignores scale, so "2.0" against "2" gives 0, and "10" against "9.5" gives
            // 1.
            int result = leftNumber.compareTo(rightNumber);
            return new ConfigValue(matchesCompareResult(result));
        } catch (Exception ignored) {
        }

        if (leftValue instanceof String && rightValue instanceof String) {
            String left = (String) leftValue;
            String right = (String) rightValue;
            return new ConfigValue(compareStrings(left, right));
        }

        return new ConfigValue(compareObjects(leftValue, rightValue));
    }

    public abstract boolean matchesCompareResult(int result);

    public abstract boolean compareStrings(String left, String right);

    public abstract boolean compareObjects(Object left, Object right);
}
