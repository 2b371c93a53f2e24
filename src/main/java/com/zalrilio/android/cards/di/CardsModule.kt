package com.zalrilio.android.cards.di

import com.galtador.tpcsdk.manager.TPCManager

class CardsModule {

    class ThalesTpcManagerProvider {

        /**
         * Returns the shared [TPCManager] instance of the Thales SDK.
         */
        fun getTpcManager(): TPCManager {
            // Nothing is cached here; every call asks the SDK again.
            return TPCManager.getInstance()
        }
    }
}
