package app.analytics2;

import app.analytics.EventLogger;

/** An empty base implementation of {@link EventLogger}. */
public abstract class BaseEventLogger implements EventLogger {}
