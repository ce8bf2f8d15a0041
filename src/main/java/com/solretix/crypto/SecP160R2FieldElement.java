/*
 * Represents an element of the secp160r2 prime field as five 32-bit limbs and does its arithmetic
 * through P160R2Arithmetic and ModularArithmetic. Each arithmetic method allocates a fresh
 * five-int array, has the helper write the result into it, and wraps that array in a new element.
 * sqrt runs a fixed chain of squarings and multiplications, then checks its candidate and returns
 * null when it does not square back to the input.
 */
package com.solretix.crypto;

import java.math.BigInteger;

public final class SecP160R2FieldElement extends ECFieldElement.Base {
    /**
     * Upper bound for accepted BigInteger values; it also supplies getFieldSize and part of
     * hashCode.
     */
    private static BigInteger Q = CurveConstants.SECP160R2_Q;
    /**
     * Least significant limb first, as testBitZero reads the low bit from x[0].
     */
    protected int[] x;

    public SecP160R2FieldElement(BigInteger x) {
        // Accepts only 0 through Q-1, so Q itself or -1 throw.
        if (x == null || x.signum() < 0 || x.compareTo(Q) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP160R2FieldElement");
        }
        this.x = P160R2Arithmetic.fromBigInteger(x);
    }

    public SecP160R2FieldElement() {
        // Five zero limbs, the zero element.
        this.x = new int[5];
    }

    /**
     * Keeps the given array itself, so later changes to it by the caller alter this element.
     */
    protected SecP160R2FieldElement(int[] x) {
        this.x = x;
    }

    @Override
    public final ECFieldElement square() {
        int i = 5;
        int[] r = new int[i];
        P160R2Arithmetic.square(this.x, r);
        return new SecP160R2FieldElement(r);
    }

    @Override
    public final ECFieldElement multiply(ECFieldElement other) {
        int i = 5;
        int[] r = new int[i];
        // other must be a SecP160R2FieldElement, or the cast throws ClassCastException.
        P160R2Arithmetic.multiply(this.x, ((SecP160R2FieldElement) other).x, r);
        return new SecP160R2FieldElement(r);
    }

    @Override
    public final ECFieldElement sqrt() {
        int i = 5;
        int[] g = new int[i];
        int[] c = this.x;
        // Zero and one are their own roots and are returned unchanged.
        if (FieldElementUtils.isOne(c)) return this;

        if (FieldElementUtils.isZero(c)) {
            return this;
        }

        // The opening steps build g = c^3, h = c^7, q = c^15 and u = c^127, then q = c^16383 and u
        // = c^131071; these are reused as multipliers in the longer squaring runs below.
        P160R2Arithmetic.square(c, g);
        P160R2Arithmetic.multiply(g, c, g);
        int[] h = new int[i];
        P160R2Arithmetic.square(g, h);
        P160R2Arithmetic.multiply(h, c, h);
        int[] q = new int[i];
        P160R2Arithmetic.square(h, q);
        P160R2Arithmetic.multiply(q, c, q);
        int[] u = new int[i];
        P160R2Arithmetic.squareN(q, 3, u);
        P160R2Arithmetic.multiply(u, h, u);
        P160R2Arithmetic.squareN(u, 7, q);
        P160R2Arithmetic.multiply(q, u, q);
        P160R2Arithmetic.squareN(q, 3, u);
        P160R2Arithmetic.multiply(u, h, u);
        int[] y2 = new int[i];
        P160R2Arithmetic.squareN(u, 14, y2);
        P160R2Arithmetic.multiply(y2, q, y2);
        P160R2Arithmetic.squareN(y2, 31, q);
        P160R2Arithmetic.multiply(q, y2, q);
        P160R2Arithmetic.squareN(q, 62, y2);
        P160R2Arithmetic.multiply(y2, q, y2);
        P160R2Arithmetic.squareN(y2, 3, q);
        P160R2Arithmetic.multiply(q, h, q);
        P160R2Arithmetic.squareN(q, 18, q);
        P160R2Arithmetic.multiply(q, u, q);
        P160R2Arithmetic.squareN(q, 2, q);
        P160R2Arithmetic.multiply(q, c, q);
        P160R2Arithmetic.squareN(q, 3, q);
        P160R2Arithmetic.multiply(q, g, q);
        P160R2Arithmetic.squareN(q, 6, q);
        P160R2Arithmetic.multiply(q, h, q);
        P160R2Arithmetic.squareN(q, 2, q);
        P160R2Arithmetic.multiply(q, c, q);

        // The candidate is squared and compared with c, so an input without a root gives null
        // rather than a wrong value.
        P160R2Arithmetic.square(q, g);
        if (FieldElementUtils.eq(c, g)) {
            return new SecP160R2FieldElement(q);
        }
        return null;
    }

    @Override
    public final boolean testBitZero() {
        // The parity of the whole value is the low bit of the lowest limb.
        return (this.x[0] & 1) == 1;
    }

    @Override
    public final int getFieldSize() {
        return Q.bitLength();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof SecP160R2FieldElement)) {
            return false;
        }

        SecP160R2FieldElement r = (SecP160R2FieldElement) other;
        // Equality compares all five limbs, matching hashCode below.
        return FieldElementUtils.eq(this.x, r.x);
    }

    @Override
    public final ECFieldElement divide(ECFieldElement other) {
        int i = 5;
        int[] r = new int[i];
        // a / b is computed as the inverse of b modulo P, then multiplied by this in place in r.
        ModularArithmetic.invert(P160R2Arithmetic.P, ((SecP160R2FieldElement) other).x, r);
        P160R2Arithmetic.multiply(r, this.x, r);
        return new SecP160R2FieldElement(r);
    }

    @Override
    public final ECFieldElement negate() {
        int i = 5;
        int[] b = new int[i];
        P160R2Arithmetic.negate(this.x, b);
        return new SecP160R2FieldElement(b);
    }

    @Override
    public final int hashCode() {
        // Mixes Q's hash with a hash of the five limbs, so equal elements hash equally.
        return Q.hashCode() ^ HashUtils.hashCode(this.x, 5);
    }

    @Override
    public final ECFieldElement add(ECFieldElement other) {
        int i = 5;
        int[] r = new int[i];
        P160R2Arithmetic.add(this.x, ((SecP160R2FieldElement) other).x, r);
        return new SecP160R2FieldElement(r);
    }

    @Override
    public final boolean isOne() {
        return FieldElementUtils.isOne(this.x);
    }

    @Override
    public final boolean isZero() {
        return FieldElementUtils.isZero(this.x);
    }

    @Override
    public final ECFieldElement invert() {
        int i = 5;
        int[] r = new int[i];
        // Inverse modulo P160R2Arithmetic.P, written into a fresh array.
        ModularArithmetic.invert(P160R2Arithmetic.P, this.x, r);
        return new SecP160R2FieldElement(r);
    }

    @Override
    public final ECFieldElement subtract(ECFieldElement other) {
        int i = 5;
        int[] r = new int[i];
        P160R2Arithmetic.subtract(this.x, ((SecP160R2FieldElement) other).x, r);
        return new SecP160R2FieldElement(r);
    }

    @Override
    public final ECFieldElement addOne() {
        int i = 5;
        int[] r = new int[i];
        // Computes this + 1 in the field.
        P160R2Arithmetic.addOne(this.x, r);
        return new SecP160R2FieldElement(r);
    }

    @Override
    public final BigInteger toBigInteger() {
        // Rebuilds the non-negative BigInteger value from the limbs.
        return FieldElementUtils.toBigInteger(this.x);
    }
}
