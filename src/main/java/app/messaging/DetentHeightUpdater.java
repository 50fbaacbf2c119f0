/*
 * Feeds a new measurement, together with the sheet's current height and the density, into
 * SheetLayoutKt.updateSheetHeight.
 */
package app.messaging;

import functions.Function1;

import lang.Unit;

import unit.Density;
import unit.Measurement;

public final class DetentHeightUpdater implements Function1 {
    public final DetentSheetState sheetState;
    public final Density density;

    public DetentHeightUpdater(DetentSheetState sheetState, Density density) {
        this.sheetState = sheetState;
        this.density = density;
    }

    @Override
    public final Object invoke(Object result) {
        Measurement measurement = (Measurement) result;
        // Takes the low 32 bits of the packed value as an int and widens it to float. For example,
        // a packed value whose low half is 800 gives 800.0f.
        float containerHeight = (float) (int) (4294967295L & measurement.packedValue);
        DetentSheetState sheetState = this.sheetState;
        float sheetHeight = sheetState.sheetHeight;
        SheetLayoutKt.updateSheetHeight(this.density, sheetState, containerHeight, sheetHeight);
        return Unit.INSTANCE;
    }
}
