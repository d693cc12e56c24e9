package app.coroutines3;

import com.lantania.ui.more.news.NewsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.Message;

public final class NewsListCallback implements Function1<Object, Unit> {
    public NewsListCallback(NewsListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final NewsListFragment fragment;
    public final int kind;

    @Override
    public final Unit invoke(Object value) {
        // Kind 0 opens a URL and any other kind shows an error message (the view model's
        // errorEvent). This is the reverse of NewsDetailCallback, so kind values do not carry
        // over between the two.
        switch (this.kind) {
            case 0:
                String url = (String) value;
                this.fragment.openUrl2(url);
                return Unit.INSTANCE;
            default:
                Message message = (Message) value;
                this.fragment.showToast(message);
                return Unit.INSTANCE;
        }
    }
}
