/*
 * Stateless DrawingMarker with no members, shared through its single static instance.
 */
package app.drawing.listeners;

import app.drawing.settings.DrawingState;

public final class EmptyMarker implements DrawingState.DrawingMarker {
    public static final EmptyMarker instance = new EmptyMarker();
}
