/*
 * Bundles a target object and a layout id into a one-argument function whose invoke routes its
 * argument by kind. One path passes an ApiResponse to the remote data source's section-type
 * extraction; the other two pass a Continuation2 to executeWithId on the episode or layout item
 * DAO. The long id travels unchanged into whichever static call is chosen, and all three fields
 * are final, so one instance always takes the same path.
 */
package com.lantania.data.datasource.layout;

import com.lantania.data.api.model.ApiResponse;
import com.lantania.data.db.dao.BaseDao;
import com.lantania.data.db.dao.legacy.EpisodeDao_Impl;
import com.lantania.data.db.dao.legacy.LayoutItemDao_Impl;

import database.Continuation2;

import fn.UnaryFunction;

public final class LayoutResponseHandler implements UnaryFunction {

            public final Object target;

            public final long layoutId;

            @Override
            public final Object invoke(Object p0) {
                // The target and the argument are cast to the classes that match kind, so kind
                // must be paired with the right target at construction; a mismatch throws
                // ClassCastException here rather than at construction.
                switch(this.kind) {
                    case 0 :
                        HomeSectionTypeRemoteDataSourceImpl dataSource = (HomeSectionTypeRemoteDataSourceImpl) this.target;
                        long layoutId = this.layoutId;
                        ApiResponse response = (ApiResponse) p0;
                        return HomeSectionTypeRemoteDataSourceImpl.extractHomeSectionTypeList(dataSource, layoutId, response);
                    case 1 :
                        EpisodeDao_Impl episodeDao = (EpisodeDao_Impl) this.target;
                        long layoutId2 = this.layoutId;
                        Continuation2 continuation = (Continuation2) p0;
                        return EpisodeDao_Impl.executeWithId(layoutId2, episodeDao, continuation);
                    default:
                        LayoutItemDao_Impl layoutItemDao = (LayoutItemDao_Impl) this.target;
                        long layoutId3 = this.layoutId;
                        Continuation2 continuation2 = (Continuation2) p0;
                        return LayoutItemDao_Impl.executeWithId(layoutId3, layoutItemDao, continuation2);
                }
            }

            /**
             * Fixes kind at 0, so callers of this constructor never pass a kind.
             */
            public LayoutResponseHandler(HomeSectionTypeRemoteDataSourceImpl dataSource, long layoutId) {
                this.kind = 0;
                this.target = dataSource;
                this.layoutId = layoutId;
            }
        // 0: remote section list, 1: episode DAO, any other value: layout item DAO.
        public final int kind;

    /**
     * Used for the DAO paths: i of 1 sends the DAO to EpisodeDao_Impl, while 2 or any other
     * non-zero value sends it to LayoutItemDao_Impl; passing 0 would send the DAO down the
     * ApiResponse path.
     */
    public LayoutResponseHandler(long j, BaseDao dao, int i) {
        this.kind = i;
        this.layoutId = j;
        this.target = dao;
    }
        }
