package com.ironsource.adqualitysdk.sdk.internal;

/**
 * Static lookup tables and round-constants for AES.
 * Computed once, at class initialization.
 */
public final class AesTables {

    public static final byte[] sBox    = new byte[256];       // SubBytes S-box
    public static final byte[] invSBox = new byte[256];       // Inverse S-box

    // Four 256-entry tables combining InvSubBytes with InvMixColumns.
    // te1 / te2 / te3 are right-rotated versions of te0.
    public static final int[] te0 = new int[256];
    public static final int[] te1 = new int[256];
    public static final int[] te2 = new int[256];
    public static final int[] te3 = new int[256];

    public static final int[] rcon = new int[10];

    // Allocates a block of four empty rows.
    public static byte[][] newWordBlock(int word) {
        byte[][] block = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int shifted = word >>> (i << 3);
            block[i] = new byte[]{};
        }
        return block;
    }

    /*
     * Build S-box and tables at class-load time. The S-box values are derived from
     * the multiplicative inverse in GF(2^8) with the AES irreducible polynomial
     * (0x11b), followed by the AES affine transform (0x63).
     */
    static {
        byte inverseAccum;   // walks the powers of 3 in GF(2^8) (starts at 1)
        byte affineAccum;    // stays the multiplicative inverse of inverseAccum

        /*
         * Each pass multiplies inverseAccum by 3 and divides affineAccum by 3,
         * so affineAccum is always the inverse of inverseAccum.
         */
        affineAccum = inverseAccum = 1;
        do {
            // Multiply inverseAccum by 3 in GF(2^8).
            inverseAccum = (byte) (inverseAccum ^
                    (inverseAccum << 1) ^
                    ((inverseAccum & 0x80) != 0 ? 0x1b : 0));

            // Divide affineAccum by 3 in GF(2^8).
            affineAccum ^= (byte) (affineAccum << 1);
            affineAccum ^= (byte) (affineAccum << 2);
            affineAccum ^= (byte) (affineAccum << 4);
            affineAccum ^= (byte) ((affineAccum & 0x80) != 0 ? 0x09 : 0);

            // Affine transform of the inverse.
            int cand = (affineAccum & 0xff);
            int q = cand;
            int s = affineAccum ^ 0x63 ^ (q << 1 | q >> 7) ^ (q << 2 | q >> 6) ^
                    (q << 3 | q >> 5) ^ (q << 4 | q >> 4);

            sBox[inverseAccum & 0xff] = (byte) s;

            if (inverseAccum == 1) {
                break;   // the powers of 3 have wrapped back to 1
            }
        } while (true);

        sBox[0] = (byte) 0x63;   // 0 has no inverse; its entry is the affine constant alone.

        /*
         * Build the four combined tables.
         * te0[sBox[i]] packs {0e.i, 09.i, 0d.i, 0b.i} (MSB -> LSB).
         * te1 / te2 / te3 are produced by rotating te0 right by 8 / 16 / 24 bits.
         * `invSBox` is filled in the same pass.
         */
        for (int i = 0; i < 256; i++) {
            int s = sBox[i] & 0xff;
            invSBox[s] = (byte) i;   // Build the InvSBOX here.

            int twoX = i << 1;   // GF(2^8) doubling: 0x02 * i
            if (twoX >= 256) {
                twoX ^= 0x11b;
            }
            int fourX = twoX << 1;   // 0x04 * i
            if (fourX >= 256) {
                fourX ^= 0x11b;
            }
            int eightX = fourX << 1;   // 0x08 * i
            if (eightX >= 256) {
                eightX ^= 0x11b;
            }
            int nineX = eightX ^ i;   // 0x09 * i

            // Pack the inverse MixColumns column into one 32-bit word.
            int te0Packed = ((twoX ^ fourX ^ eightX) << 24) | (nineX << 16) |
                            ((nineX ^ fourX) << 8) | (nineX ^ twoX);
            te0[s] = te0Packed;

            te1[s] = (te0Packed >>> 8) | (te0Packed << 24);   // te0 rotated right by 8
            te2[s] = (te0Packed >>> 16) | (te0Packed << 16);   // te0 rotated right by 16
            te3[s] = (te0Packed << 8) | (te0Packed >>> 24);   // te0 rotated right by 24
        }

        rcon[0] = 0x01000000;
        int alpha = 1;   // Build the rcon table.

        for (int i = 1; i < 10; i++) {
            alpha <<= 1;   // rcon[i] = (alpha as byte) << 24, alpha doubles in GF(2^8)
            if (alpha >= 256) {
                alpha ^= 0x11b;
            }
            rcon[i] = alpha << 24;
        }
    }
}
