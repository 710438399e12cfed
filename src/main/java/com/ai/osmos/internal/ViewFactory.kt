package com.ai.osmos.internal

/**
 * The carousel adapters and the PDA builder name the label/highlight helpers ViewFactory; they are
 * the ones ContainerFactory holds (createLabeledLayout, updateCenterHighlight).
 */
internal typealias ViewFactory = ContainerFactory
