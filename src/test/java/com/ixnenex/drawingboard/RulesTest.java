/*
 * Checks two settings rules against live preferences. DrawingState picks up later PreferenceStore
 * writes without being rebuilt, and gives defaults when a value is absent or zero.
 * ImageStorage.listSavedImages tells a missing saved folder (null) apart from an empty one (an
 * empty list).
 */
package com.ixnenex.drawingboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.drawing.settings.DrawingState;
import app.drawing.settings.ImageStorage;
import app.drawing.settings.PreferenceStore;

public class RulesTest extends AppTestBase {

    @Test
    public void drawingSettingsReadZeroAsUnsetAndFallBackToTheDefaults() {
        DrawingState state = DrawingState.instance;
        // With nothing stored, the getters give black, 2 and 10.
        assertEquals(Color.BLACK, state.getDrawingColor());
        assertEquals(2, state.getStrokeSize());
        assertEquals(10, state.getEraserSize());

        // These keys are the literal strings that DrawingState reads, so renaming a key there
        // needs the same change here.
        PreferenceStore.instance.putInt("DRAWING_COLOR_KEY", Color.RED);
        PreferenceStore.instance.putInt("DRAWING_STROKE_SIZE_KEY", 7);
        PreferenceStore.instance.putInt("DRAWING_ERASER_SIZE_KEY", 40);
        assertEquals(Color.RED, state.getDrawingColor());
        assertEquals(7, state.getStrokeSize());
        assertEquals(40, state.getEraserSize());

        // Storing 0 brings back the default of 2 rather than giving 0, so 0 can never be a real
        // stroke size.
        PreferenceStore.instance.putInt("DRAWING_STROKE_SIZE_KEY", 0);
        assertEquals(2, state.getStrokeSize());
    }

    @Test
    public void savedImagesAreNullWithoutTheFolderAndEmptyWhenItHoldsNone() throws Exception {
        // Before the saved folder exists the result is null, not an empty list, so callers must
        // check for both.
        assertNull(ImageStorage.listSavedImages(RuntimeEnvironment.getApplication()));
        savedFolder().mkdirs();
        assertTrue(ImageStorage.listSavedImages(RuntimeEnvironment.getApplication()).isEmpty());
        saveBoardImage("board.png");
        // Entries are absolute paths inside the saved folder, so a bare file name would not match.
        assertEquals(new java.io.File(savedFolder(), "board.png").getAbsolutePath(),
                ImageStorage.listSavedImages(RuntimeEnvironment.getApplication()).get(0));
    }
}
