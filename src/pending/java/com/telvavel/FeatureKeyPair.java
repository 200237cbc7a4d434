/*
 * Pairs a client key with a Play services Feature so a pending missing-feature request can be
 * tracked and used as a handler message payload. Equality and hashing both use just these two
 * fields. Two separately built pairs with equal parts therefore match in collection lookups such
 * as a connection's featureRequests.
 */
package com.telvavel;

import com.common.Checks;
import com.google.android.gms.common.Feature;
import com.helpers.PlaybackListener;

import java.util.Arrays;

public final class FeatureKeyPair {
    public final ClientKey2 key;
    public final Feature feature;

    public FeatureKeyPair(ClientKey2 clientKey2, Feature feature) {
        this.key = clientKey2;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof FeatureKeyPair)) {
            return false;
        }
        FeatureKeyPair featureKeyPair = (FeatureKeyPair) obj;
        if (Checks.equal(this.key, featureKeyPair.key) && Checks.equal(this.feature, featureKeyPair.feature)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        PlaybackListener playbackListener = new PlaybackListener(this);
        playbackListener.add(this.key, "key");
        playbackListener.add(this.feature, "feature");
        return playbackListener.toString();
    }
}
