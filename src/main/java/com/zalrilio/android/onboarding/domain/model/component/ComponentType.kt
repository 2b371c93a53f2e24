/*
 * Names two component kinds, Component and Background, with no further data.
 */
package com.zalrilio.android.onboarding.domain.model.component

enum class ComponentType { Component, Background }
