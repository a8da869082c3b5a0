/*
 * Wraps a two-argument action; execute passes both values straight on, as the recycler adapter
 * does with a holder and its position.
 */
package com.soltatix.bindingview.command;

import com.soltatix.bindingview.command.functions.Action2;

public class ReplyCommand2<T1, T2> {
    private final Action2<T1, T2> action;

    public ReplyCommand2(Action2<T1, T2> action) {
        this.action = action;
    }

    public void execute(T1 t1, T2 t2) {
        action.call(t1, t2);
    }
}
