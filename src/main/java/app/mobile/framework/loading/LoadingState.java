package app.mobile.framework.loading;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.soltatix.bindingview.command.ReplyCommand;

/**
 * The load-more footer at the end of a paged list (layout load_more_footer_layout, variable
 * footerVM). loading stays true while more pages remain; code 2 means the list is capped and
 * shows message, code 3 means the last page failed and the footer offers a retry.
 */
public class LoadingState {

    public static final int CODE_CAPPED = 2;
    public static final int CODE_ERROR = 3;

    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final ObservableInt code = new ObservableInt(0);
    public final ObservableField<String> message = new ObservableField<>("");
    public final ReplyCommand command;

    public LoadingState(ReplyCommand command) {
        this.command = command;
    }

    /**
     * true asks for the next page and runs the command; false marks the last page.
     */
    public void switchLoading(boolean loading) {
        switchLoading(loading, 0, "");
    }

    /**
     * The command runs only for loading with code 0, so an error state (true, 3) never reloads by
     * itself.
     */
    public void switchLoading(boolean loading, int code, String message) {
        this.code.set(code);
        this.message.set(message);
        this.loading.set(loading);
        if (loading && code == 0) {
            command.execute();
        }
    }

    /**
     * Back to the first state, before page 1 is loaded again. Runs nothing.
     */
    public void reset() {
        code.set(0);
        message.set("");
        loading.set(true);
    }

    public boolean canReload() {
        return code.get() == CODE_ERROR;
    }

    public boolean canLoadMore() {
        return loading.get();
    }
}
