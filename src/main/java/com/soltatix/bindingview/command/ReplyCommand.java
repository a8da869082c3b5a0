/*
 * Wraps a no-argument action so a binding can run it on demand through execute.
 */
package com.soltatix.bindingview.command;

import com.soltatix.bindingview.command.functions.Action0;

public class ReplyCommand<T> {
    private final Action0 action;

    public ReplyCommand(Action0 action) {
        this.action = action;
    }

    public void execute() {
        action.call();
    }
}
