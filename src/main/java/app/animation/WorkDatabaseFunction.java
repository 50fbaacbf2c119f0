/*
 * A one-argument callback whose index chooses among four jobs: turn an int into a ProductGroup,
 * negate an int, list the distinct work spec ids in the SystemIdInfo table, or register a JSON
 * converter on a negotiation config. All four run inside one try block, so any throwable, checked
 * or not, leaves through sneakyThrow unchanged and unwrapped.
 */
package app.animation;

import base.Unit;
import content.MediaType;
import content.MediaTypeMatcher;
import converters.ConverterDefaults;
import functions.Function1;
import negotiation.ExactTypeMatcher;
import negotiation.JsonTypeMatcher;
import negotiation.NegotiationConfig;
import serialization.JsonFactory;
import serialization.JsonFormat;
import serializers.JsonConverter;
import sqlite.DatabaseStatement;
import sqlite.SupportDatabase;

import java.util.ArrayList;

public final class WorkDatabaseFunction implements Function1 {
    public final int switchingField;

    public WorkDatabaseFunction(int index) {
        this.switchingField = index;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.switchingField) {
                case 0:
                    // The int widens to a float, so 3 becomes 3.0f.
                    float value = ((Integer) arg).intValue();
                    return new ProductGroup(value);
                case 1:
                    // Plain negation, so 5 gives -5; Integer.MIN_VALUE overflows and comes back as
                    // itself.
                    return Integer.valueOf(-((Integer) arg).intValue());
                case 2:
                    SupportDatabase database = (SupportDatabase) arg;
                    database.getClass();
                    DatabaseStatement statement = database.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList arrayList = new ArrayList();
                        // Each step moves to the next row, and column 0 holds the id as text; a
                        // table with no rows yields an empty list.
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed whether the loop finishes or throws.
                        statement.close();
                    }
                default:
                    NegotiationConfig config = (NegotiationConfig) arg;
                    config.getClass();
                    JsonFormat flow = JsonFactory.create(new ConfigLambda(3));
                    int defaultFlags = ConverterDefaults.FLAGS;
                    MediaType mediaType = MediaType.Defaults.JSON;
                    mediaType.getClass();
                    JsonConverter converter = new JsonConverter(flow);
                    // A JSON media type that matches itself gets the shared JSON matcher;
                    // otherwise only an exact type match is accepted.
                    MediaTypeMatcher matcher = mediaType.matches(mediaType) ? JsonTypeMatcher.INSTANCE : new ExactTypeMatcher(mediaType);
                    Unit unit = Unit.INSTANCE;
                    // Adds one registration that pairs the converter, the media type and the
                    // matcher.
                    config.registrations.add(new NegotiationConfig.Registration(converter, mediaType, matcher));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it only lets
            // the branch end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
