/*
 * Captures a remote data source and a Page so that a later ApiResponse can be passed to one of two
 * static mappers on ZaltaNixRemoteDataSourceImpl, chosen by kind, with the stored data source and
 * page as the other arguments. All three fields are final and set at construction, so one instance
 * always applies the same mapper. The argument to invoke must be an ApiResponse, or the cast
 * throws ClassCastException.
 */
package com.lantania.data.datasource.zaltanix;

import com.lantania.data.api.model.ApiResponse;

import fn.UnaryFunction;

import paging.Page;

public final class ZaltaNixResponseHandler implements UnaryFunction {

            public final ZaltaNixRemoteDataSourceImpl dataSource;

            /**
             * Passed unchanged as the page argument to whichever mapper runs.
             */
            public final Page continuation;

            @Override
            public final Object invoke(Object p0) {
                // Only 0 selects mapNewZaltaNix; every other value, negative included, falls
                // through to mapZaltaNix.
                switch (this.kind) {
                    case 0:
                        {
                            Page continuation = this.continuation;
                            ApiResponse response = (ApiResponse) p0;
                            return ZaltaNixRemoteDataSourceImpl.mapNewZaltaNix(dataSource, continuation, response);
                        }
                    default:
                        {
                            Page continuation = this.continuation;
                            ApiResponse response = (ApiResponse) p0;
                            return ZaltaNixRemoteDataSourceImpl.mapZaltaNix(dataSource, continuation, response);
                        }
                }
            }

            public ZaltaNixResponseHandler(ZaltaNixRemoteDataSourceImpl dataSource, Page page, int i) {
                this.kind = i;
                this.dataSource = dataSource;
                this.continuation = page;
            }
        // Selects which response mapper of the data source is applied.
        public final int kind;

        }
