// Stand-in for the OM SDK service script bundled with the Osmos SDK (raw/omsdk_v1); it measures nothing.
