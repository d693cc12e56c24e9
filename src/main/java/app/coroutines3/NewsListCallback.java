package app.coroutines3;

import com.lantania.ui.more.news.NewsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import toast.Message;

public final /* synthetic */ class NewsListCallback implements Function1<Object, Unit> {
    public NewsListCallback(NewsListFragment newsListFragment, int i) {
        this.kind = i;
        this.fragment = newsListFragment;
    }

    public final NewsListFragment fragment;
    public final int kind;

    @Override // Function1
    public final Unit invoke(Object obj) {
        // Kind 0 opens a URL and any other kind shows an error message (the view model's
        // errorEvent). This is the reverse of NewsDetailCallback, so kind values do not carry
        // over between the two.
        switch (this.kind) {
            case 0:
                String url = (String) obj;
                NewsListFragment newsListFragment = this.fragment;
                newsListFragment.openUrl2(url);
                return Unit.INSTANCE;
            default:
                Message message = (Message) obj;
                NewsListFragment newsListFragment2 = this.fragment;
                newsListFragment2.showToast(message);
                return Unit.INSTANCE;
        }
    }
}
