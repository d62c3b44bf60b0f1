package com.britevio.familia.ui.groupjoin

typealias InvitePresenter = InvitationPresenter
