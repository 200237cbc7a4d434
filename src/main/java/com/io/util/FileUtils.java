/*
 * Writes a byte buffer into a file and maps a whole file read-only into memory. Each method opens
 * a RandomAccessFile and its channel, and a finally block closes both, discarding any error from
 * close.
 */
package com.io.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FileUtils {

  public static final int ZERO_VALUE = 0;

  static {
      new AtomicReference<>();
  }

  public static void writeBuffer(ByteBuffer producedBuf, File dst) throws IOException {
      // Rewinding to 0 writes from the buffer's start up to its limit, whatever earlier reads did
      // to the position.
      producedBuf.position(0);
      RandomAccessFile accessFile = null;
      FileChannel channel = null;
      try {
          // Mode rw creates a missing file but does not truncate an existing one, so bytes beyond
          // the written length remain.
          accessFile = new RandomAccessFile(dst, "rw");
          channel = accessFile.getChannel();
          channel.write(producedBuf);
          // force(false) pushes the written content to storage without requiring metadata updates.
          channel.force(false);
          channel.close();
          accessFile.close();
      } finally {
          if (channel != null) {
              try {
                  channel.close();
              } catch (IOException ignore) {
              }
          }
          if (accessFile != null) {
              try {
                  accessFile.close();
              } catch (IOException ignore) {
              }
          }
      }
  }

  public static MappedByteBuffer mapFile(File file) throws IOException {
      RandomAccessFile accessFile = null;
      FileChannel channel = null;
      try {
          long len = file.length();
          // A MappedByteBuffer is indexed by int, so mappings larger than Integer.MAX_VALUE bytes
          // cannot be addressed.
          if (len > Integer.MAX_VALUE) {
              throw new IOException("File too large to map into memory");
          }
          // File.length also returns 0 for a missing file, so that case is rejected here too.
          if (len == 0) {
              throw new IOException("File unsuitable for memory mapping");
          }

          accessFile = new RandomAccessFile(file, "r");
          channel = accessFile.getChannel();
          MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, len);

          buffer.load();

          return buffer;
      } finally {
          // The returned mapping stays usable after its channel is closed.
          if (channel != null) {
              try {
                  channel.close();
              } catch (IOException ignore) {}
          }

          if (accessFile != null) {
              try {
                  accessFile.close();
              } catch (IOException ignore) {}
          }
      }
  }

}
