package services

/** The video enhancer's service, one per app (Koin single). */
class EnhancerService
