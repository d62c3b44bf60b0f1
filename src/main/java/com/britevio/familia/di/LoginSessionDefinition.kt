package com.britevio.familia.di

/**
 * A LoginSession is a fresh LoginContextHolder, as LoginServiceFactory builds it.
 */
internal val LoginSessionDefinition = LoginServiceFactory
