/*
 * Takes a snapshot of a PlayerHolder's event type, status and success at construction and stamps
 * createdAt with the wall-clock time; timestamp stays 0 until it is assigned.
 */
package com.selrevel;

/**
 * Holder for session events.
 */
public final class SessionEvent {
  public final Boolean success;
  public final int eventType;
  public final Integer status;
  public final long createdAt;
  public long timestamp;

  public SessionEvent(com.player.PlayerHolder context) {
    this.eventType = context.eventType;
    this.status = (Integer) context.status;
    this.success = (Boolean) context.success;
    this.createdAt = System.currentTimeMillis();
  }
}
