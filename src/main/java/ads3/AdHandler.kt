package ads3

/** What AdRouter.getHandler hands out: the rewarded and the banner ad manager. */
interface AdHandler
