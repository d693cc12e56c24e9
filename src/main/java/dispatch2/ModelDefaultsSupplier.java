/*
 * Zero-argument Kotlin function whose invoke makes one static no-argument call, chosen by the case
 * id fixed at construction, and returns that call's result. Ids 0 to 14 use the Episode,
 * NovelSettings, Series and SeriesSnippet models, ids 15 to 22 use the imported com.braze classes,
 * and ids 23 to 28 use the legacy database entities. invoke keeps no cache, so it repeats the call
 * on every invocation.
 */
package dispatch2;

import com.braze.communication.e_2;
import com.braze.communication.g_2;
import com.braze.triggers.actions.c_2;
import com.braze.triggers.actions.f_2;
import com.lantania.data.db.entity.legacy.EpisodeEntity;
import com.lantania.data.db.entity.legacy.LayoutItemEntity;
import com.lantania.data.db.entity.legacy.SeriesEntity;
import com.lantania.model.series.Episode;
import com.lantania.model.series.NovelSettings;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesSnippet;

/**
 * Returns the value of one of several static suppliers, picked by the id given at construction.
 */
public final class ModelDefaultsSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * The constructor does no range check, so ids such as 29, 99 or -1 are accepted and reach the
     * default case.
     */
    public final int caseId;

    public ModelDefaultsSupplier(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        // For example, new ModelDefaultsSupplier(7).invoke() returns the result of
        // Series.getCreatorsSerializer(), and an id of 13 returns
        // SeriesSnippet.seriesTypeSerializer().
        switch (this.caseId) {
            case 0:
                return Episode.stateSerializer();
            case 1:
                return NovelSettings.fontSizeSerializer();
            case 2:
                return NovelSettings.fontFamilySerializer();
            case 3:
                return NovelSettings.viewModeSerializer();
            case 4:
                return NovelSettings.textModeSerializer();
            case 5:
                return Series.getSeriesTypeSerializer();
            case 6:
                return Series.getSaleTypeSerializer();
            case 7:
                return Series.getCreatorsSerializer();
            case 8:
                return Series.getRelatedSeriesSerializer();
            case 9:
                return Series.getPublishDaysSerializer();
            case 10:
                return Series.getTagsSerializer();
            case 11:
                return Series.getExpireTicketTypeSerializer();
            case 12:
                return Series.getBadgesSerializer();
            case 13:
                return SeriesSnippet.seriesTypeSerializer();
            case 14:
                return SeriesSnippet.saleTypeSerializer();
            // Ids 15 to 22 each call a different method on one of four classes taken from the
            // com.braze imports.
            case 15:
                return e_2.a();
            case 16:
                return e_2.b();
            case 17:
                return g_2.a();
            case 18:
                return g_2.b();
            case 19:
                return c_2.f();
            case 20:
                return c_2.g();
            case 21:
                return c_2.e();
            case 22:
                return f_2.e();
            // Ids 23 to 25 use EpisodeEntity and LayoutItemEntity, and ids 26 to 28 plus the
            // default use SeriesEntity.
            case 23:
                return EpisodeEntity.matureReasonsSerializer();
            case 24:
                return EpisodeEntity.contentsSerializer();
            case 25:
                return LayoutItemEntity.resultsSerializer();
            case 26:
                return SeriesEntity.creatorsSerializer();
            case 27:
                return SeriesEntity.relatedSeriesSerializer();
            case 28:
                return SeriesEntity.publishDaysSerializer();
            // The default case handles id 29 and every other id that no case matches.
            default:
                return SeriesEntity.tagsSerializer();
        }
    }
}
