package com.selrevel;

/** One cast analytics event handed to ClientCastController.submitEvent. */
public class AnalyticsEvent {
}
