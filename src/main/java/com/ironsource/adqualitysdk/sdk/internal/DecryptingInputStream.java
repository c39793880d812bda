/*
 * Turns an encrypted byte stream into plaintext by decrypting it in 8-byte blocks with
 * BlockCipher.transform and a KeySchedule built once from the int key and the clamped round count.
 * In mode 2, blocks are chained: each decrypted block is XORed with the previous ciphertext block,
 * starting from the supplied initial vector. Every read path (read, read(byte[]), available, skip)
 * calls fillBlock first. fillBlock loads a new block only after the current one is used up, and
 * keeps one byte of lookahead in nextByte so it can spot the last block and drop its padding.
 * position and limit bound the unread bytes of the current block.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream
{
  /**
   * 1-based position of the current block within a cycle; it only matters when encryptedBlocks
   * differs from cycleLength, and the constructor sets both to 100.
   */
  public int blockCounter = 1;
  /**
   * Integer.MAX_VALUE means no lookahead byte has been read yet; otherwise it holds the byte after
   * the current block, or -1 at end of stream.
   */
  public int nextByte = Integer.MAX_VALUE;
  public final int rounds;
  public final byte[] block;
  public final byte[] chainVector;
  public final byte[] previousCipher;
  public final int[] words;
  public int position;
  public int limit;
  public final int mode;
  public final KeySchedule keySchedule;
  public final int encryptedBlocks;
  public final int cycleLength;

  public DecryptingInputStream(InputStream paramInputStream, int[] paramArrayOfInt, byte[] paramArrayOfByte, int paramInt1, boolean paramBoolean, int paramInt2)
          throws IOException
  {
    super(new BufferedInputStream(paramInputStream, 4096));
    // Clamps the round count into 3..16, so 1 becomes 3 and 20 becomes 16.
    this.rounds = Math.min(Math.max(paramInt1, 3), 16);
    this.block = new byte[8];
    this.chainVector = new byte[8];
    this.previousCipher = new byte[8];
    this.words = new int[2];
    // Starting with position and limit both at 8 makes the first read treat the block as used up
    // and load one.
    this.position = 8;
    this.limit = 8;
    this.mode = paramInt2;
    // Mode 2 chains blocks with the given initial vector.
    if (paramInt2 == 2) {
      // The initial vector must supply at least 8 bytes.
      System.arraycopy(paramArrayOfByte, 0, this.chainVector, 0, 8);
    }
    this.keySchedule = new KeySchedule(paramArrayOfInt, this.rounds, true, false);
    this.encryptedBlocks = 100;
    this.cycleLength = 100;
  }

  // Reads and decrypts the next 8-byte block once the current one is used up.
  public final void fillBlock()
  {
    try
    {
      // Only the first call gets here; later calls reuse the lookahead byte read after each block.
      if (this.nextByte == Integer.MAX_VALUE) {
        this.nextByte = in.read();
      }
      // After a padded final block, limit stays below 8, so position never reaches 8 and no
      // further block is loaded.
      if (this.position == 8)
      {
        int first = this.nextByte;
        this.block[0] = (byte) first;
        // A negative lookahead means the stream had no more bytes, so a new block cannot start.
        if (first < 0) {
          throw new IllegalStateException("unexpected block size");
        }
        int filled = 1;
        // The loop is needed because read may return fewer bytes than requested; ending with fewer
        // than 8 means a truncated block.
        do
        {
          int read = in.read(this.block, filled, 8 - filled);
          if (read <= 0) {
            break;
          }
          filled += read;
        }
        while (filled < 8);
        if (filled < 8) {
          throw new IllegalStateException("unexpected block size");
        }
        // With equal counts every block is decrypted; otherwise only the first encryptedBlocks of
        // each cycleLength-block cycle are, and the counter then wraps back to 1.
        if (this.encryptedBlocks == this.cycleLength)
        {
          decryptBlock();
        }
        else
        {
          if (this.blockCounter <= this.encryptedBlocks) {
            decryptBlock();
          }
          if (this.blockCounter < this.cycleLength) {
            this.blockCounter += 1;
          } else {
            this.blockCounter = 1;
          }
        }
        // Reading one byte ahead is what reveals that this block is the last.
        int next = this.nextByte = in.read();
        // For a final block whose last byte is 3, limit becomes 5, so only five bytes are
        // returned.
        this.position = 0;
        // The last block carries its padding length in its final byte.
        this.limit = next < 0 ? 8 - (this.block[7] & 0xFF) : 8;
      }
    }
    catch (Throwable throwable)
    {
      // Rethrows an IOException from the underlying stream unchanged, even though fillBlock
      // declares no checked exception.
      throw rethrow(throwable);
    }
  }

  public final int available()
          throws IOException
  {
    fillBlock();
    // Counts only the bytes left in the current block, not the rest of the stream.
    return this.limit - this.position;
  }

  public final void decryptBlock()
  {
    byte[] previous = this.previousCipher;
    byte[] data = this.block;
    int blockMode = this.mode;
    if (blockMode == 2) {
      // The ciphertext is saved before it is overwritten in place, because in chained mode it
      // becomes the next block's vector.
      System.arraycopy(data, 0, previous, 0, data.length);
    }
    // Packs the eight bytes big-endian into two ints; the masks stop sign extension of negative
    // bytes.
    int left = (data[0] << 24 & ~0xffffff) + (data[1] << 16 & 0xff0000) + (data[2] << 8 & 0xff00) + (data[3] & 0xff);
    int high = (~0xffffff & data[4] << 24) + (0xff0000 & data[5] << 16) + (0xff00 & data[6] << 8);
    int right = (data[7] & 0xff) + high;
    KeySchedule schedule = this.keySchedule;
    BlockCipher.transform(left, right, false, this.rounds, schedule.subkeys, schedule.sBoxes, this.words);
    int out0 = this.words[0];
    int out1 = this.words[1];
    data[0] = (byte) (out0 >> 24);
    data[1] = (byte) (out0 >> 16);
    data[2] = (byte) (out0 >> 8);
    data[3] = (byte) out0;
    data[4] = (byte) (out1 >> 24);
    data[5] = (byte) (out1 >> 16);
    data[6] = (byte) (out1 >> 8);
    data[7] = (byte) out1;
    // Chained mode: XOR with the previous ciphertext (or the initial vector), then the saved
    // ciphertext becomes the vector for the next block.
    if (blockMode == 2) {
      byte[] vector = this.chainVector;
      for (int i = 0; i < 8; i++) {
        data[i] = (byte) (vector[i] ^ data[i]);
      }
      System.arraycopy(previous, 0, vector, 0, previous.length);
    }
  }

  public final boolean markSupported()
  {
    return false;
  }

  public final long skip(long paramLong)
          throws IOException
  {
    long skipped;
    // Skips by reading single bytes and stops early at end of stream, returning how many were
    // actually skipped.
    for (skipped = 0L; skipped < paramLong && read() != -1; skipped += 1L) {}
    return skipped;
  }

  public final int read()
          throws IOException
  {
    fillBlock();
    int k = this.position;
    if (k >= this.limit) {
      return -1;
    }
    this.position = k + 1;
    return this.block[k] & 0xFF;
  }

  public final int read(byte[] paramArrayOfByte, int paramInt1, int paramInt2)
          throws IOException
  {
    int end = paramInt1 + paramInt2;
    for (int i = paramInt1; i < end; i++)
    {
      fillBlock();
      int m = this.position;
      if (m >= this.limit)
      {
        // Returns -1 only when nothing was copied; with off 0, len 10 and 4 bytes left, it returns
        // 10 - (10 - 4) = 4.
        if (i == paramInt1) {
          return -1;
        }
        return paramInt2 - (end - i);
      }
      this.position = m + 1;
      paramArrayOfByte[i] = this.block[m];
    }
    return paramInt2;
  }

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to the inferred type parameter is unchecked, so a checked exception passes through
    // without being declared.
    throw (T) thrown;
  }
}
