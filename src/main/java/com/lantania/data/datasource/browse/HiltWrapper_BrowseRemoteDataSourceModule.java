package com.lantania.data.datasource.browse;

public final class HiltWrapper_BrowseRemoteDataSourceModule {}
