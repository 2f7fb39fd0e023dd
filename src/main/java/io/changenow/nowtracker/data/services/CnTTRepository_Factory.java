/*
 * Assembles a CnTTRepository from five providers: an API service, network utilities, the app
 * database, settings and the gsonProvider value. The factory stores the providers. Each get() asks
 * all five for a value and passes them to newInstance, which calls the repository constructor in a
 * fixed argument order. Whether two repositories share dependencies depends only on what the
 * providers return.
 */
package io.changenow.nowtracker.data.services;

import io.changenow.nowtracker.data.AppDatabase;

import network.NetworkUtils;

import sc.a_2;

import settings.SettingsService;

import u8.j_2;

public final class CnTTRepository_Factory implements a_2<CnTTRepository> {

    /**
     * Each provider is read at every get() call, not at construction, so the next repository built
     * sees whatever the provider returns at that moment.
     */
    private final a_2<CnTTApiService> apiServiceProvider;
    private final a_2<NetworkUtils> networkUtilsProvider;
    private final a_2<AppDatabase> appDatabaseProvider;
    private final a_2<SettingsService> settingsServiceProvider;
    private final a_2<j_2> gsonProvider;

    public CnTTRepository_Factory(a_2<CnTTApiService> apiServiceProvider,
                                  a_2<NetworkUtils> networkUtilsProvider, a_2<AppDatabase> appDatabaseProvider,
                                  a_2<SettingsService> settingsServiceProvider, a_2<j_2> gsonProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public CnTTRepository get() {
        return newInstance(apiServiceProvider.get(), networkUtilsProvider.get(), appDatabaseProvider.get(),
                settingsServiceProvider.get(), gsonProvider.get());
    }

    public static CnTTRepository_Factory create(a_2<CnTTApiService> apiServiceProvider,
                                                a_2<NetworkUtils> networkUtilsProvider, a_2<AppDatabase> appDatabaseProvider,
                                                a_2<SettingsService> settingsServiceProvider, a_2<j_2> gsonProvider) {
        return new CnTTRepository_Factory(apiServiceProvider, networkUtilsProvider, appDatabaseProvider,
                settingsServiceProvider, gsonProvider);
    }

    /**
     * Usable without a factory when the caller already holds the five dependencies. The argument
     * order must match the CnTTRepository constructor.
     */
    public static CnTTRepository newInstance(CnTTApiService apiService, NetworkUtils networkUtils,
                                             AppDatabase appDatabase, SettingsService settingsService, j_2 gson) {
        return new CnTTRepository(apiService, networkUtils, appDatabase, settingsService, gson);
    }
}
