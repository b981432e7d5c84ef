/*
 * Encodes bytes as standard padded Base64 text. The static initializer fills ENCODE_TABLE with the
 * 64-symbol alphabet A–Z, a–z, 0–9, '+', '/'. It fills DECODE_TABLE with the inverse over ASCII
 * codes and marks every other code -1. encode reads only ENCODE_TABLE: it turns each 3-byte group
 * into 4 characters and pads a final 1- or 2-byte tail with '='.
 */
package app.util;

public final class Base64Encoder {
    public static byte[] DECODE_TABLE = new byte[128];
    public static char[] ENCODE_TABLE = new char[64];
    public static char PAD_CHAR = '=';

    static {
        int i;
        for (i = 0; i < 128; i++) {
            DECODE_TABLE[i] = (byte) -1;
        }
        for (i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }
        for (i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) ((i - 97) + 26);
        }
        for (i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) ((i - 48) + 52);
        }
        DECODE_TABLE[43] = (byte) 62;
        DECODE_TABLE[47] = (byte) 63;
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (i + 65);
        }
        int i2 = 26;
        int i3 = 0;
        while (i2 <= 51) {
            ENCODE_TABLE[i2] = (char) (i3 + 97);
            i2++;
            i3++;
        }
        i2 = 52;
        i3 = 0;
        while (i2 <= 61) {
            ENCODE_TABLE[i2] = (char) (i3 + 48);
            i2++;
            i3++;
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static String encode(byte[] decoded) {
        if (decoded == null) {
            return null;
        }
        int totalBits = decoded.length * 8;
        if (totalBits == 0) {
            return "";
        }
        // The remainder is in bits, so it can only be 0, 8 or 16. The output length rounds up to a
        // whole 4-char block; e.g. 5 bytes = 40 bits, which is one full group plus 16 bits, giving
        // 8 chars.
        int nRemchars = totalBits % 24;
        int Nchars = totalBits / 24;
        if (nRemchars != 0) {
            Nchars++;
        }
        char[] encoded = new char[(Nchars * 4)];
        int group = 0;
        int byteIndex = 0;
        int charIndex = 0;
        while (group < totalBits / 24) {
            byte i0 = decoded[byteIndex++];
            byte i1 = decoded[byteIndex++];
            byte i2 = decoded[byteIndex++];
            byte b1 = (byte) (i1 & 15);
            byte b0 = (byte) (i0 & 3);
            // Java bytes are signed and >> sign-extends, so for a negative byte the XOR clears the
            // copied sign bits and yields the same 0–63 index an unsigned shift would; e.g. 0x80
            // gives 32. The 4- and 6-bit shifts below work the same way.
            byte b00 = (byte) ((i0 & 128) == 0 ? i0 >> 2 : (i0 >> 2) ^ 192);
            byte b10 = (byte) ((i1 & 128) == 0 ? i1 >> 4 : (i1 >> 4) ^ 240);
            byte b2 = (byte) ((i2 & 128) == 0 ? i2 >> 6 : (i2 >> 6) ^ 252);
            // Example: "Man" (77, 97, 110) gives indices 19, 22, 5, 46, which encode as "TWFu".
            encoded[charIndex++] = ENCODE_TABLE[b00];
            encoded[charIndex++] = ENCODE_TABLE[(b0 << 4) | b10];
            encoded[charIndex++] = ENCODE_TABLE[(b1 << 2) | b2];
            encoded[charIndex++] = ENCODE_TABLE[i2 & 63];
            group++;
        }
        if (nRemchars == 8) {
            byte i0 = decoded[byteIndex];
            byte b0 = (byte) (i0 & 3);
            byte b001 = (byte) ((i0 & 128) == 0 ? i0 >> 2 : (i0 >> 2) ^ 192);
            encoded[charIndex++] = ENCODE_TABLE[b001];
            // With one trailing byte, its low 2 bits become the high bits of the second char,
            // followed by two pads.
            encoded[charIndex++] = ENCODE_TABLE[b0 << 4];
            encoded[charIndex] = PAD_CHAR;
            encoded[charIndex + 1] = PAD_CHAR;
        } else if (nRemchars == 16) {
            byte i0 = decoded[byteIndex];
            byte i1 = decoded[byteIndex + 1];
            byte b1 = (byte) (i1 & 15);
            byte b0 = (byte) (i0 & 3);
            byte b00 = (byte) ((i0 & 128) == 0 ? i0 >> 2 : (i0 >> 2) ^ 192);
            byte b10 = (byte) ((i1 & 128) == 0 ? i1 >> 4 : (i1 >> 4) ^ 240);
            encoded[charIndex++] = ENCODE_TABLE[b00];
            encoded[charIndex++] = ENCODE_TABLE[b10 | (b0 << 4)];
            // With two trailing bytes, the second byte's low 4 bits, shifted left 2, form the
            // third char, followed by one pad.
            encoded[charIndex] = ENCODE_TABLE[b1 << 2];
            encoded[charIndex + 1] = PAD_CHAR;
        }
        return new String(encoded);
    }
}
