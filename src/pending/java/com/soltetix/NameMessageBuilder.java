/*
 * Builds NameMessage values from one name field and its presence bit. Parsing, gzN and clone all
 * fill the builder through mergeFromMessage, which copies name only when the other message reports
 * it present. m64 then copies the builder's state into a new NameMessage.
 */
package com.soltetix;

public final class NameMessageBuilder extends com.smO.SIZ
{
    public int name;
    // bit 0 is set once name has been assigned
    public int bitField0;

    @Override
    public final com.smO.f1U GpO(final com.smO.eww input, final com.smO.uZR extensionRegistry) throws com.smO.oHR
    {
        NameMessage parsedMessage = null;
        try
        {
            parsedMessage = (NameMessage) NameMessage.PARSER.m64(input, extensionRegistry);
        }
        catch (com.smO.oHR e)
        {
            // On a parse failure, the partly read message is still merged by the finally block
            // before the exception is rethrown.
            parsedMessage = (NameMessage) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
            {
                mergeFromMessage(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final Object clone()
    {
        NameMessageBuilder builder = new NameMessageBuilder();
        NameMessage result = new NameMessage(this, null);
        // Only bit 0 is carried over, so a bitField0 of 3 yields 1.
        int to_bitField0_ = (bitField0 & 1) != 1 ? 0 : 1;
        result.name_ = name;
        result.bitField0_ = to_bitField0_;
        builder.mergeFromMessage(result);
        return builder;
    }

    @Override
    public final com.smO.My4 gzN(final com.smO.QcT other)
    {
        // The cast is unchecked, so any other type throws ClassCastException.
        mergeFromMessage((NameMessage) other);
        return this;
    }

    public final void mergeFromMessage(final NameMessage other)
    {
        // Merging the default instance returns early and leaves the builder unchanged, including
        // its unknown fields.
        if (other == NameMessage.getDefaultInstance())
        {
            return;
        }
        if (other.hasName())
        {
            int otherName = other.getName();
            // The presence bit is set along with the value so that m64 and clone carry it into
            // their result.
            bitField0 |= 1;
            name = otherName;
        }
        u2N(other);
        N5U_2 = N5U_2.u2N(other.unknownFields);
    }

    @Override
    public final com.smO.tYG m64()
    {
        NameMessage result = new NameMessage(this, null);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 1) == 1))
        {
            to_bitField0_ |= 1;
        }
        result.name_ = name;
        result.bitField0_ = to_bitField0_;
        // The built result is attached to the exception rather than returned.
        if (!result.isInitialized())
        {
            throw new com.smO.NZf(result);
        }
        return result;
    }
}
