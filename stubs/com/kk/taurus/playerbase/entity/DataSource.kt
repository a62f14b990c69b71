// Stand-in for PlayerBase's media source (com.kk.taurus.playerbase), which no registry serves:
// the address of what to play.
package com.kk.taurus.playerbase.entity

class DataSource(val data: String)
