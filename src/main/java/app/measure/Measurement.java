/*
 * Immutable record of one reading's timestamp, source, unit, value range and precision; the
 * constructor stores every argument as given, with no check on nulls or on the order of minValue
 * and maxValue.
 */
package app.measure;

import source.MeasurementSource;

import unit.MeasurementUnit;

public final class Measurement {
    public final long timestamp;
    public final MeasurementSource source;
    public final MeasurementUnit unit;
    public final double minValue;
    public final double maxValue;
    public final int precision;

    public Measurement(long timestamp, MeasurementSource source, MeasurementUnit unit, double minValue, double maxValue, int precision) {
        this.timestamp = timestamp;
        this.source = source;
        this.unit = unit;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.precision = precision;
    }

}
