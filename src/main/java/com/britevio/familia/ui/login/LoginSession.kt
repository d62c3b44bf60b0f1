package com.britevio.familia.ui.login

/**
 * The sign-up state kept between the onboarding screens; ContextHolder is its form.
 */
interface LoginSession
