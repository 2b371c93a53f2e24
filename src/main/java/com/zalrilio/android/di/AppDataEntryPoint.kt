/*
 * Exposes the app-wide HiltWorkerFactory to code that Hilt does not inject, through an EntryPoints
 * lookup.
 */
package com.zalrilio.android.di

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppDataEntryPoint {
    fun getWorkerFactory(): HiltWorkerFactory
}
