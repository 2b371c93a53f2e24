package com.zalrilio.android.application;

import com.zalrilio.android.core.data.request.CrashlyticsEntryPoint;
import com.zalrilio.android.core.provider.ExtensionsEntryPoint;
import com.zalrilio.android.di.AppDataEntryPoint;
import com.zalrilio.android.security.keychain.repository.email.EmailEntryPoint;
import com.zalrilio.android.transactions.domain.usecase.detail.SingleTransactionUseCaseEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Application-wide component. ZalriLioApp_GeneratedInjector must stay in this list because
 * Hilt_ZalriLioApp.injectApplication casts generatedComponent() to it. The two builder entry points
 * let the activity-retained and service managers create their child components from this one.
 */
public abstract class ZalriLioApp_HiltComponents$SingletonC implements ZalriLioApp_GeneratedInjector, CrashlyticsEntryPoint, ExtensionsEntryPoint, AppDataEntryPoint, EmailEntryPoint, SingleTransactionUseCaseEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
