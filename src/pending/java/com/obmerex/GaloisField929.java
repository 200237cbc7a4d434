/*
 * Arithmetic modulo 929 using exponent and logarithm tables of powers of 3. The tables are built
 * once in the constructor and shared through INSTANCE, and multiply and inverse are table lookups.
 */
package com.obmerex;

import com.video.VideoListenerHolder;

public final class GaloisField929 {
    public static final GaloisField929 INSTANCE = new GaloisField929();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final VideoListenerHolder zero;
    public final VideoListenerHolder one;
    private final int size = 929;
    private final int generatorBase = 3;

    public GaloisField929() {
        int x = 1;
        int i;
        // expTable[i] holds 3^i mod 929: 1, 3, 9, 27 and so on.
        for (i = 0; i < this.size; i++) {
            this.expTable[i] = x;
            x = (x * this.generatorBase) % this.size;
        }
        for (i = 0; i < this.size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new VideoListenerHolder(this, new int[]{0});
        this.one = new VideoListenerHolder(this, new int[]{1});
    }

    public final int add(int a, int b) {
        return (a + b) % this.size;
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Computes 3^(928 - log a); zero has no logarithm, hence the exception above.
        return this.expTable[(this.size - 1) - this.logTable[a]];
    }

    public final int multiply(int a, int b) {
        // Zero operands are answered directly because logTable has no real entry for 0; otherwise
        // the logs are added modulo 928 and looked up in expTable.
        if (!(a == 0 || b == 0)) {
            int i = this.size - 1;
            return this.expTable[(this.logTable[a] + this.logTable[b]) % i];
        }
        return 0;
    }
}
