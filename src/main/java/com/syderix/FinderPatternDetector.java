/*
 * Finds a start pattern and a stop pattern of alternating set and unset runs in a BitMatrix. Each
 * pattern's top and bottom edges are tracked as four ResultPoints. scanPattern walks one row and
 * returns a pattern's start and end columns, using patternVariance to compare the run widths to
 * the expected ratios. scanForPatterns finds the first row that holds a pattern, then follows it
 * downward. locatePatterns runs scanForPatterns twice and lays the eight corners out in one array.
 */
package com.syderix;

import com.syderix.common.BitMatrix;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class FinderPatternDetector {
  /**
   * Slots in the eight-point result for the first scan's top-left, top-right, bottom-left and
   * bottom-right points.
   */
  public static final int[] ORDER_A = {0,4,1,5};
  /**
   * Slots for the same four points from the second scan.
   */
  public static final int[] ORDER_B = {6,2,7,3};
  public static final int[] INITIAL_RUN_WIDTHS = {8,1,1,1,1,1,1,3};
  public static final int[] PATTERN_RATIOS = {7,1,1,3,1,1,1,2,1};

  public static int[] scanPattern(BitMatrix image, int start, int centerX, int endX, int[] widths, int[] toFill) {
    // toFill is reused between calls, so it is cleared first.
    Arrays.fill(toFill, 0, toFill.length, 0);
    // While the start pixel is set, start moves left by at most three columns and never below 0.
    // This lets a pattern that begins just before start be caught.
    for (int best = 0; image.get(start, centerX) && best++ < 3 && start > 0; start--);
    int widthsLength = widths.length;
    int runIndex = 0;
    boolean paint = false;
    int patternStart = start;
    int i = start;
    // Runs alternate starting with set pixels. toFill[runIndex] grows while the color holds, and a
    // color change starts the next run with count 1.
    for (; i < endX; i++) {
      if (image.get(i, centerX) != paint) {
        toFill[runIndex]++;
      } else {
        if (runIndex == widthsLength - 1) {
          if (patternVariance(toFill, widths) < 0.42F) {
            return new int[]{patternStart, i};
          }
          // When the match fails, the two oldest runs are dropped and the window slides right. The
          // shift by two keeps the first run's color unchanged.
          patternStart += toFill[0] + toFill[1];
          System.arraycopy(toFill, 2, toFill, 0, runIndex - 1);
          toFill[runIndex - 1] = 0;
          toFill[runIndex] = 0;
          --runIndex;
        } else {
          ++runIndex;
        }
        toFill[runIndex] = 1;
        paint = !paint;
      }
    }
    // A pattern ending exactly at endX is checked here, with its end at the last column scanned.
    if (runIndex == widthsLength - 1) {
      if (patternVariance(toFill, widths) < 0.42F) {
        return new int[]{patternStart, i - 1};
      }
    }
    return null;
  }
  /**
   * Returns the mean deviation per pixel of the runs from the ideal widths. It returns infinity if
   * there are fewer pixels than pattern units, or if any run is off by more than 0.8 unit.
   * Example: counters {16,2,2,2,2,2,2,6} against {8,1,1,1,1,1,1,3} give 34 pixels over 17 units,
   * so 2 pixels per unit and variance 0. A first run of 18 instead of 16 would be off by 2, which
   * is more than 1.6, giving infinity. widths must be at least as long as counters.
   */
  public static float patternVariance(int[] counters, int[] widths) {
    int total = 0;
    int patternLength = 0;
    int counterLength = counters.length;
    for (int size = 0; size < counterLength; size++) {
      total += counters[size];
      patternLength += widths[size];
    }
    if (total < patternLength) {
      return Float.POSITIVE_INFINITY;
    }
    float unitBarWidth = (float) total / patternLength;
    float maxIndividualVariance = 0.8F * unitBarWidth;
    float totalVariance = 0.0F;
    for (int j = 0; j < counterLength; j++) {
      int counter = counters[j];
      float scaledPattern = widths[j] * unitBarWidth;
      float variance;
      if (counter > scaledPattern) {
        variance = counter - scaledPattern;
      } else {
        variance = scaledPattern - counter;
      }
      if (variance > maxIndividualVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    return totalVariance / total;
  }


  public static ArrayList locatePatterns(BitMatrix image) {
    ArrayList results = new ArrayList();
    int height = image.height;
    int width = image.width;
    // An empty image yields an empty list; otherwise the list holds at most one eight-point array.
    if (height > 0) {
      ResultPoint[] finders = new ResultPoint[8];
      ResultPoint[] tlbr = scanForPatterns(image, height, width, 0, 0, INITIAL_RUN_WIDTHS);
      for (int i = 0; i < 4; i++) finders[ORDER_A[i]] = tlbr[i];

      int scanCol;
      int scanRow = scanCol = 0;
      if (finders[4] != null) {
        // The second scan starts at the first pattern's top-right point, with that point's x as
        // the column and its y as the row. If the first scan found nothing, it starts from 0, 0.
        scanCol = (int) finders[4].getX();
        scanRow = (int) finders[4].getY();
      }
      ResultPoint[] trbl = scanForPatterns(image, height, width, scanRow, scanCol, PATTERN_RATIOS);
      for (int i = 0; i < 4; i++) finders[ORDER_B[i]] = trbl[i];

      // The array is kept if either the first pattern's top-left or the second pattern's
      // bottom-right was found.
      if (finders[0] != null || finders[3] != null) results.add(finders);
    }
    return results;
  }
  /**
   * startX is the first row scanned and startY the first column. The four points are top-left,
   * top-right, bottom-left and bottom-right.
   */
  public static ResultPoint[] scanForPatterns(BitMatrix image, int height, int maxWidth, int startX, int startY, int[] widths) {
    ResultPoint[] roughPlacement = new ResultPoint[4];
    int[] toFill = new int[widths.length];
    boolean foundTop = false;
    int top = startX;
    while (top < height) {
      int[] check = scanPattern(image, startY, top, maxWidth, widths, toFill);
      if (check != null) {
        // Move up while the pattern is still found on the row above
        while (top > 0) {
          int[] previous = scanPattern(image, startY, top - 1, maxWidth, widths, toFill);
          if (previous == null) {
            break;
          }
          check = previous;
          top--;
        }
        foundTop = true;
        roughPlacement[0] = new ResultPoint(check[0], top);
        roughPlacement[1] = new ResultPoint(check[1], top);
        break;
      }
      // Rows are sampled every 5 until a match, and the upward walk then finds the exact top row.
      top += 5;
    }
    int bottom = top + 1;
    if (foundTop) {
      int[] lastEdges = new int[]{(int) roughPlacement[0].getX(), (int) roughPlacement[1].getX()};
      int skippedRowCount = 0;
      for (; bottom < height; bottom++) {
          int[] edges = scanPattern(image, lastEdges[0], bottom, maxWidth, widths, toFill);
          // A row continues the pattern only if both edges are within 5 pixels of the last
          // accepted row. Each scan starts at the last start column.
          if (edges != null && Math.abs(lastEdges[0] - edges[0]) < 5 && Math.abs(lastEdges[1] - edges[1]) < 5) {
              lastEdges = edges;
              skippedRowCount = 0;
          } else {
              // After 26 consecutive missed rows, the next miss ends the search, so short gaps of
              // noise are tolerated.
              if (skippedRowCount > 25) {
                  break;
              }
              skippedRowCount++;
          }
      }
      // This steps back to the last accepted row, whether the loop hit a break or the image's last
      // row. For example, a last match at row r followed by 27 misses leaves bottom at r+27 and
      // skipped at 26, which gives r.
      bottom -= skippedRowCount + 1;
      roughPlacement[2] = new ResultPoint(lastEdges[0], bottom);
      roughPlacement[3] = new ResultPoint(lastEdges[1], bottom);
    }
    // Patterns spanning fewer than 10 rows are discarded. When nothing was found, bottom - top is
    // 1, so the result is also all null.
    if (bottom - top < 10) {
      Arrays.fill(roughPlacement,null);
    }
    return roughPlacement;
  }

}
