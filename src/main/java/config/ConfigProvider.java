package config;

import android.content.Context;

import app.di2.ApiModule;
import app.prefs.PortfolioPrefs;
import app.repository.RegexResourceLoader;
import app.settings.FiatCurrencyProvider;
import app.settings.SettingsService;
import com.google.gson.Gson;
import data.DataModule;
import javax.inject.Provider;
import network.UrlModule;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provider for four module bindings; the constructor used decides which one {@link #get()} builds:
 * the Gson converter factory, the settings service, the fiat currency list, or the plain HTTP
 * client that every API without its own client goes through.
 */
public final class ConfigProvider implements Provider {

    public static final int CONVERTER = 0;
    public static final int SETTINGS = 1;
    public static final int FIAT_CURRENCIES = 2;
    public static final int CLIENT = 3;

    public final int kind;
    public final Object module;
    public final Provider<?> dependency;

    /** Builds the Gson converter factory from the shared Gson. */
    public ConfigProvider(DataModule module, Provider<?> gson) {
        this(module, gson, CONVERTER);
    }

    /** Builds the settings service over the local preferences; the third slot is unused. */
    public ConfigProvider(DataModule module, Provider<?> preferences, Object unused) {
        this(module, preferences, SETTINGS);
    }

    /** Builds the fiat currency list, whose titles come from the string resources. */
    public ConfigProvider(UrlModule module, Provider<?> resources) {
        this(module, resources, FIAT_CURRENCIES);
    }

    /** Builds the plain client with the shared logging interceptor. */
    public ConfigProvider(ApiModule module, Provider<?> interceptor) {
        this(module, interceptor, CLIENT);
    }

    private ConfigProvider(Object module, Provider<?> dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case CONVERTER: return GsonConverterFactory.create((Gson) dependency.get());
            case SETTINGS: return new SettingsService((PortfolioPrefs) dependency.get());
            case FIAT_CURRENCIES: return new FiatCurrencyProvider((RegexResourceLoader) dependency.get());
            default: return new OkHttpClient.Builder().addInterceptor((Interceptor) dependency.get()).build();
        }
    }
}
