/*
 * Keeps the access and refresh tokens, e-mail, imported node key and API base override in
 * SharedPreferences encrypted with two Tink keysets. The constructor first makes sure a 256-bit
 * AES-GCM master key exists in Android Keystore. It then loads or creates a deterministic AES-SIV
 * keyset for preference names and an AES-GCM keyset for values, both stored in the same preference
 * file and wrapped by that master key. After construction, every accessor reads or writes through
 * the one encrypted wrapper.
 */
package com.galnetra.vpn;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import kotlin.text.StringsKt;

/**
 * Безопасное хранилище токенов и настроек. Значения хранятся в зашифрованных SharedPreferences
 * с мастер-ключом AES-256-GCM из Android Keystore.
 *
 * Из Kotlin методы getX/setX доступны как свойства:
 * `tokenStore.accessToken` / `tokenStore.accessToken = ...`.
 */
public final class TokenStore {

    /**
     * Name of the backing preference file, which also holds both Tink keysets, so the data and its
     * keys live side by side.
     */
    @Deprecated public static final String PREFS_NAME = "accio_secure"; // NON-NLS

    /**
     * Plain key names; the wrapper encrypts them deterministically, so the same name always maps
     * to the same stored entry.
     */
    @Deprecated public static final String KEY_ACCESS = "access_token"; // NON-NLS
    @Deprecated public static final String KEY_REFRESH = "refresh_token"; // NON-NLS
    @Deprecated public static final String KEY_EMAIL = "email"; // NON-NLS

    //Сохранённый пользователем ключ импортированной ноды
    @Deprecated public static final String KEY_IMPORTED = "imported_key"; // NON-NLS

    @Deprecated public static final String KEY_API_BASE = "api_base"; // NON-NLS

    /**
     * Encrypted wrapper that every getter and setter goes through; it is assigned only once
     * construction has fully succeeded.
     */
    private final SharedPreferences prefs;

    public TokenStore(Context context) {
        try {
            context.getApplicationContext();
            // Мастер-ключ AES-256-GCM для шифрования и расшифровки
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT) // NON-NLS
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object masterKeyLock = MasterKeys.KEY_GENERATION_LOCK;
            // The spec is checked against what the encrypted prefs need (256 bits, GCM only,
            // encrypt plus decrypt, no padding), and any mismatch throws before the Keystore is
            // touched.
            if (spec.getKeySize() != 256) {
                String message = "invalid key size, want 256 bits got " + spec.getKeySize() + " bits";
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                String message = "invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes());
                throw new IllegalArgumentException(message);
            }
            if (spec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
                String message = "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes();
                throw new IllegalArgumentException(message);
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                String message = "invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings());
                throw new IllegalArgumentException(message);
            }
            // A key that needs user authentication must stay usable for at least one second after
            // authentication; a value below 1 would mean authenticating for every single
            // operation.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            // Создаём ключ в Keystore, если его ещё нет
            synchronized (masterKeyLock) {
                // The existence check and the generation both run under one lock, so threads that
                // share the lock cannot both find the alias missing and each generate a key.
                String alias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore must be loaded, with no stream or password, before
                // containsAlias can be called.
                keyStore.load(null);
                if (!keyStore.containsAlias(alias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException e) {
                        String message = e.getMessage();
                        throw new GeneralSecurityException(message, e);
                    }
                }
            }
            // The same alias forms both keyset URIs, so one Keystore master key wraps the name
            // keyset and the value keyset.
            String keystoreAlias = spec.getKeystoreAlias();
            // Registration makes the SIV and GCM primitives available to getPrimitive; without it,
            // getPrimitive fails with GeneralSecurityException.
            DeterministicAeadConfig.register();
            AeadConfig.register();
            Context applicationContext = context.getApplicationContext();
            // Набор ключей для шифрования имён (AES256_SIV)
            AndroidKeysetManager.Builder keyBuilder = new AndroidKeysetManager.Builder();
            keyBuilder.withKeyTemplate(KeyTemplates.get("AES256_SIV"));
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            // Keyset builders read an existing keyset under this name in the prefs file, or
            // generate and store one if none is there.
            keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", PREFS_NAME);
            String keyUri = "android-keystore://" + keystoreAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.withMasterKeyUri(keyUri);
            AndroidKeysetManager keyManager = keyBuilder.build();
            KeysetHandle keyKeyset;
            synchronized (keyManager) {
                keyKeyset = keyManager.getKeysetHandle();
            }
            // Набор ключей для шифрования значений (AES256_GCM)
            AndroidKeysetManager.Builder valueBuilder = new AndroidKeysetManager.Builder();
            valueBuilder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", PREFS_NAME);
            String valueUri = "android-keystore://" + keystoreAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.withMasterKeyUri(valueUri);
            AndroidKeysetManager valueManager = valueBuilder.build();
            KeysetHandle valueKeyset;
            synchronized (valueManager) {
                valueKeyset = valueManager.getKeysetHandle();
            }
            // keyCipher encrypts names deterministically so lookups can find them; valueCipher
            // uses randomized AEAD for the values.
            DeterministicAead keyCipher = keyKeyset.getPrimitive(RegistryConfiguration.get(), DeterministicAead.class);
            Aead valueCipher = valueKeyset.getPrimitive(RegistryConfiguration.get(), Aead.class);
            // The file is only readable by this app.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Argument order is backing prefs, then the value cipher, then the key cipher.
            this.prefs = new EncryptedSharedPreferences(sharedPreferences, valueCipher, keyCipher);
        } catch (Throwable thrown) {
            // Every failure, including checked Keystore, Tink and I/O exceptions, leaves the
            // constructor as its original type, undeclared.
            throw rethrow(thrown);
        }
    }

    public final String getAccessToken() {
        // Returns null when nothing has been stored under this key.
        return prefs.getString(KEY_ACCESS, null);
    }

    public final void setAccessToken(String value) {
        // apply updates the in-memory value at once and writes to disk asynchronously, so a read
        // right after this sees the new token.
        prefs.edit().putString(KEY_ACCESS, value).apply();
    }

    public final String getRefreshToken() {
        return prefs.getString(KEY_REFRESH, null);
    }

    public final void setRefreshToken(String value) {
        prefs.edit().putString(KEY_REFRESH, value).apply();
    }

    public final String getEmail() {
        return prefs.getString(KEY_EMAIL, null);
    }

    public final void setEmail(String value) {
        prefs.edit().putString(KEY_EMAIL, value).apply();
    }

    /** Импортированный ключ ноды. null => ключа нет. */
    public final String getImportedKey() {
        return prefs.getString(KEY_IMPORTED, null);
    }

    public final void setImportedKey(String value) {
        prefs.edit().putString(KEY_IMPORTED, value).apply();
    }

    /**
     * Переопределение базового адреса API. Пустое значение возвращается как null.
     */
    public final String getApiBase() {
        String value = prefs.getString(KEY_API_BASE, null);
        // A blank stored value counts as absent: for example "   " is read back as null, the same
        // as a missing entry.
        return (value != null && !StringsKt.isBlank(value)) ? value : null;
    }

    public final void setApiBase(String value) {
        // Leading and trailing whitespace is stripped before storing, so "  x  " is saved as "x"
        // and an all-space input is saved as "".
        prefs.edit().putString(KEY_API_BASE, value != null ? StringsKt.trim(value).toString() : null).apply();
    }

    public final boolean isLoggedIn() {
        String t = getAccessToken();
        // Only the access token counts: null or whitespace gives false even if a refresh token is
        // stored.
        return !(t == null || StringsKt.isBlank(t));
    }

    /** Удаляет токены и e-mail. */
    public final void clear() {
        // All three removals are applied in one edit; the imported key and the API base override
        // stay in place.
        prefs.edit()
                .remove(KEY_ACCESS)
                .remove(KEY_REFRESH)
                .remove(KEY_EMAIL)
                .apply();
    }

    /** Пробрасывает проверяемое исключение без объявления в сигнатуре. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...), which the compiler
        // then treats as ending the block.
        throw (T) thrown;
    }
}
