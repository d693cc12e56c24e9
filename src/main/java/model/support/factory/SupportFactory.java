/*
 * Supplier that returns one of seven serializers, chosen by an index fixed at construction. Each
 * call invokes the chosen model class's serializer method again.
 */
package model.support.factory;

import com.lantania.data.db.entity.legacy.SeriesEntity;
import com.lantania.model.support.CreatorSupportStats;
import com.lantania.model.support.SupportItem;
import com.lantania.model.support.SupportMeta;
import com.lantania.model.support.SupporterItem;
import com.lantania.model.support.SupporterMeta;

import kotlin.jvm.functions.Function0;

public final class SupportFactory implements Function0 {

    /**
     * Set once in the constructor, and used only to pick the branch in invoke.
     */
    public final int index;

    public SupportFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object reply;
        switch (index) {
            case 0:
                reply = SeriesEntity.badgesSerializer();
                break;
            case 1:
                reply = CreatorSupportStats.listSerializer();
                break;
            case 2:
                reply = SupportItem.createSerializer();
                break;
            case 3:
                reply = SupportMeta.childSerializer();
                break;
            case 4:
                reply = SupporterItem.createSerializer();
                break;
            case 5:
                reply = SupporterMeta.dataLoadTypeSerializer();
                break;
            default:
                    // Index 6 and every value outside 0 to 5, negatives included, fall through to
                    // the sort serializer, so an out-of-range index raises no error.
                    reply = SupporterMeta.sortSerializer();
                break;
        }
        return reply;
    }
}
