/*
 * Registers the data layer with Toothpick. The database and HTTP client come from providers, once
 * per scope, while the Firebase instances are fetched as soon as the module is built.
 */
package di;

import com.daltevo.lines98.data.db.AppDatabaseNew;
import com.daltevo.lines98.di.provider.DatabaseProvider;
import com.daltevo.lines98.di.provider.HttpProvider;
import com.daltevo.lines98.domain.interactor.TopsInteractor;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import io.ktor.client.HttpClient;

import toothpick.config.Module;

/**
 * The app's data: one database, one HTTP client, Firebase Auth and Firestore, and the one
 * TopsInteractor (it keeps the time offset and the retries).
 */
public final class DataModule extends Module {
    public DataModule() {
        // With providesSingleton, DatabaseProvider runs once and its result is reused.
        bind(AppDatabaseNew.class).toProvider(DatabaseProvider.class).providesSingleton();
        // The raw Class cast lets the compiler accept HttpProvider as the provider for HttpClient.
        bind(HttpClient.class).toProvider((Class) HttpProvider.class).providesSingleton();
        bind(FirebaseAuth.class).toInstance(FirebaseAuth.getInstance());
        bind(FirebaseFirestore.class).toInstance(FirebaseFirestore.getInstance());
        // With singleton(), Toothpick creates TopsInteractor itself, once, and reuses it.
        bind(TopsInteractor.class).singleton();
    }
}
