/*
 * Callback with no arguments and no result, run by ReplyCommand.
 */
package com.soltatix.bindingview.command.functions;

public interface Action0 {
    void call();
}
