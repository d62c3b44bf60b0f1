package com.britevio.familia.di

/**
 * The shared PasswordPrompt of AppModuleDefinition, built by passwordPromptDefinition.
 */
internal val PasswordPromptFactory = passwordPromptDefinition
