/*
 * Runs one of three one-argument bodies over two captured values, picked by arity. The bodies add
 * rank items to a lazy list scope, draw a stroke into a draw scope with a brush from a provider,
 * or handle a completion throwable for two captured objects. Each call returns Unit.
 */
package app.activity;

import brush.Brushes;

import composable.ComposableLambda;

import drawing.canvas.DrawScope;

import functions.Function1;

import java.util.List;

import lang.Unit;

import lazylist.ListContentScope;

import stroke.Stroke;
import stroke.StrokeDrawer;

/**
 * One-argument lambda whose body is chosen by {@code arity}.
 */
public final class MultiLambda implements Function1 {

    public final Object field0;
    public final Object field1;
    /**
     * 0 and 1 select their own cases, and any other value falls to the default branch.
     */
    public final int arity;

    public MultiLambda(int arity, Object field0, Object field1) {
        this.arity = arity;
        this.field0 = field0;
        this.field1 = field1;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (arity) {
            case 0: {
                // Adds one list item per rank
                List allRanks = (List) field0;
                Function1 onSelect = (Function1) field1;
                ListContentScope scope = (ListContentScope) p1;
                // The count, item type and item content all come from the same list, and no key
                // function is given.
                int size = allRanks.size();
                RankList.ItemType itemType = new RankList.ItemType(allRanks);
                RankList.ItemContent itemContent = new RankList.ItemContent(allRanks, onSelect);
                scope.items(size, null, itemType, new ComposableLambda(802480018, itemContent, true));
                return Unit.INSTANCE;
            }
            case 1: {
                Stroke stroke = (Stroke) field0;
                Brushes.BrushProvider provider = (Brushes.BrushProvider) field1;
                // The brush is fetched from the provider on each draw rather than captured once.
                StrokeDrawer.draw((DrawScope) p1, stroke, provider.get());
                return Unit.INSTANCE;
            }
            default: {
                // Cancels both channels when a failure is reported
                io.ktor.utils.io.a_2 source = (io.ktor.utils.io.a_2) field0;
                io.ktor.utils.io.a_2 target = (io.ktor.utils.io.a_2) field1;
                Throwable error = (Throwable) p1;
                Unit unit;
                // A null throwable returns Unit without touching either object; otherwise source
                // gets the error before target.
                if (error == null) {
                    unit = Unit.INSTANCE;
                } else {
                    source.b(error);
                    target.b(error);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}
