package app.coroutines;

import androidx.databinding.p_2;
import com.lantania.data.repository.series.SeriesKeyTierModelRepository;
import kotlin.coroutines.Continuation;
import app.scope.CoroutineConfig;
import events.AnalyticsEvent;
import coroutines.CoroutineLauncher;

public final class KeyTierSuspendAction extends AnalyticsEvent {
    public final int mode;
    public final SeriesKeyTierModelRepository repository;

    public KeyTierSuspendAction(SeriesKeyTierModelRepository repository, int mode) {
        super();
        this.mode = mode;
        this.repository = repository;
    }

    /**
     * Mode 0 expects param to be a Number series id. Any other mode casts it to EpisodeIdParams,
     * so a mismatched param throws ClassCastException. Both paths run on the IO dispatcher.
     */
    public final Object execute(Continuation continuation, Object param) {
        switch (this.mode) {
            case 0:
                long seriesId = ((Number) param).longValue();
                return CoroutineLauncher.launch(CoroutineConfig.ioDispatcher, new KeyTierLoadBlock(this, seriesId, null, 0), continuation);
            default:
                EpisodeIdParams param2 = (EpisodeIdParams) param;
                return CoroutineLauncher.launch(CoroutineConfig.ioDispatcher, new p_2(this, param2, null, 29), continuation);
        }
    }
}
