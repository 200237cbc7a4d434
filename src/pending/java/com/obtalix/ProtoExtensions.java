/*
 * Defines twelve extension descriptors, two singular and ten repeated, and registerAllExtensions
 * adds every one of them to an ExtensionRegistrar. Each descriptor ties a message type's default
 * instance to a field number, a type tag from ImmutableCollectionBase and the Java class its
 * values take. The descriptors are built when the class loads, so registering only reads static
 * fields that already exist.
 */
package com.obtalix;

import com.soltetix.DetailMessage;
import com.soltetix.EntriesMessage;
import com.soltetix.ExtensionEntry;
import com.soltetix.IntOptionsMessage;
import com.soltetix.ItemCallback;
import com.soltetix.NameMessage;
import com.soltetix.NestedMessage;
import com.soltetix.OrderMessage;
import com.soltetix.QueueMessage;
import com.soltetix.SubMessage;
import com.calvadex.ExtensionDescriptor;
import com.calvadex.ExtensionRegistrar;
import com.calvadex.GeneratedMessageBase;
import com.calvadex.ImmutableCollectionBase;

/**
 * intExtension is built on IntOptionsMessage at number 151 with INT32, a default of 0 and Integer
 * values; repeatedEntries is built on EntriesMessage at 150 with ExtensionEntry elements.
 */
public abstract class ProtoExtensions {

    // Singular
    public static final ExtensionDescriptor intExtension = GeneratedMessageBase.newSingularGeneratedExtension(
            IntOptionsMessage.getDefaultInstance(),
            0,
            null,
            null,
            151,
            ImmutableCollectionBase.INT32,
            Integer.class);


    // Repeated
    public static final ExtensionDescriptor repeatedEntries = GeneratedMessageBase.newRepeatedGeneratedExtension(
            EntriesMessage.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    /**
     * Number 150 recurs across EntriesMessage, SubMessage, NestedMessage, ItemCallback,
     * NameMessage, QueueMessage, OrderMessage and DetailMessage; each pairing uses a different
     * first message, so no two descriptors share both message and number.
     */
    public static final ExtensionDescriptor repeatedSub = GeneratedMessageBase.newRepeatedGeneratedExtension(
            SubMessage.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    public static final ExtensionDescriptor repeatedNested = GeneratedMessageBase.newRepeatedGeneratedExtension(
            NestedMessage.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    /**
     * ItemCallback is the first argument of four descriptors, here and below, at 150, 152, 153 and
     * 151.
     */
    public static final ExtensionDescriptor repeatedItem = GeneratedMessageBase.newRepeatedGeneratedExtension(
            ItemCallback.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);


    /**
     * Same element type as repeatedItem, told apart only by number 152.
     */
    public static final ExtensionDescriptor repeatedItemSecond = GeneratedMessageBase.newRepeatedGeneratedExtension(
            ItemCallback.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            152,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    /**
     * Third repeated list on ItemCallback, at number 153.
     */
    public static final ExtensionDescriptor repeatedTag = GeneratedMessageBase.newRepeatedGeneratedExtension(
            ItemCallback.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            153,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    /**
     * The only singular message descriptor, at 151 on ItemCallback; it passes the
     * ExtensionEntry.Group.Item default instance in both the second and third places, where
     * intExtension passes 0 and null.
     */
    public static final ExtensionDescriptor singularSub = GeneratedMessageBase.newSingularGeneratedExtension(
            ItemCallback.getDefaultInstance(),
            ExtensionEntry.Group.Item.getDefaultInstance(),
            ExtensionEntry.Group.Item.getDefaultInstance(),
            null,
            151,
            ImmutableCollectionBase.MESSAGE,
            ExtensionEntry.Group.Item.class);

    /**
     * The remaining descriptors repeat repeatedEntries' arguments on other messages, all at 150.
     */
    public static final ExtensionDescriptor repeatedSubmission = GeneratedMessageBase.newRepeatedGeneratedExtension(
            NameMessage.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    public static final ExtensionDescriptor repeatedQueue = GeneratedMessageBase.newRepeatedGeneratedExtension(
            QueueMessage.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    public static final ExtensionDescriptor repeatedOrder = GeneratedMessageBase.newRepeatedGeneratedExtension(
            OrderMessage.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    public static final ExtensionDescriptor repeatedDetail = GeneratedMessageBase.newRepeatedGeneratedExtension(
            DetailMessage.getDefaultInstance(),
            ExtensionEntry.getDefaultInstance(),
            null,
            150,
            ImmutableCollectionBase.MESSAGE,
            false,
            ExtensionEntry.class);

    /**
     * Reading the first field also triggers class loading, which builds every descriptor before
     * the first add.
     */
    public static void registerAllExtensions(
            ExtensionRegistrar registry) {
        registry.add(intExtension);
        registry.add(repeatedEntries);
        registry.add(repeatedSub);
        registry.add(repeatedNested);
        registry.add(repeatedItem);
        registry.add(repeatedItemSecond);
        registry.add(repeatedTag);
        registry.add(singularSub);
        registry.add(repeatedSubmission);
        registry.add(repeatedQueue);
        registry.add(repeatedOrder);
        registry.add(repeatedDetail);
    }

}
