/*
 * Adapts a PlayerStateListener argument to the static emptyJsonConfig helper and returns its
 * result; any other argument type throws ClassCastException.
 */
package com.lantania.data.datasource.layout;

import fn.UnaryFunction;

import player.PlayerStateListener;

public final class LayoutSourceListFunction implements UnaryFunction {

            @Override
            public final Object invoke(Object p0) {
                return HomeSectionTypeRemoteDataSourceImpl$getLayoutSourceList$2.emptyJsonConfig((PlayerStateListener) p0);
            }
        }
